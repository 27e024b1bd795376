/*
 * Soil levels for a wash, each carrying a readable label returned by getLabel.
 */
package beans;

public enum Soil {
	HEAVY_SOIL("Heavy soil"),
	NORMAL_SOIL("Normal soil"),
	LIGHT_SOIL("Light soil"),
	MIXED_SOIL("Mixed soil");
	
	private String label;
	
	private Soil(String label) {
		this.label = label;
	}
	public String getLabel() {
		return label;
	}
}
