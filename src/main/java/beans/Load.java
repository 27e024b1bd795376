/*
 * Load sizes with display labels; toString still gives the constant name.
 */
package beans;

public enum Load {
	FULL_LOAD("Full load"),
	HALF_LOAD("Half load");
	
	private String label;
	
	private Load(String label) {
		this.label = label;
	}
	public String getLabel() {
		return label;
	}
}
