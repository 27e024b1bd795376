/*
 * Kinds of items in a load, each with a display label; programdata stores the constant name
 * instead.
 */
package beans;

public enum TypeLoad {
	CROCKERY_AND_CUTLERY("Crockery and cutlery"),
	DELICATE_CROCKERY("Delicate crockery"),
	GLASSWARE("Glassware"),
	POTS_AND_PANS("Pots and pans"),
	MIXED("Mixed");
	
	private String label;
	
	private TypeLoad(String label) {
		this.label = label;
	}
	public String getLabel() {
		return label;
	}
}
