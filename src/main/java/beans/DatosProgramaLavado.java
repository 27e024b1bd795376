/*
 * Groups one combination of program, load kind, soil level and load size with how often it is
 * used; BaseDeDatos stores only the instances whose use is nonzero.
 */
package beans;

public class DatosProgramaLavado {

	private Program program;
	private TypeLoad type;
	private Soil soil;
	private Load load;
	private int use;

	public int getUse() {
		return use;
	}
	public void setUse(int use) {
		this.use = use;
	}
	public Program getProgram() {
		return program;
	}
	public void setProgram(Program program) {
		this.program = program;
	}
	public TypeLoad getType() {
		return type;
	}
	public void setType(TypeLoad type) {
		this.type = type;
	}
	public Soil getSoil() {
		return soil;
	}
	public void setSoil(Soil soil) {
		this.soil = soil;
	}
	public Load getLoad() {
		return load;
	}
	public void setLoad(Load load) {
		this.load = load;
	}
	
	
}
