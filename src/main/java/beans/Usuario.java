/*
 * Plain mutable holder for one respondent's ten answers, with a getter and setter per field and no
 * validation, defaults or checks between fields. Ejemplo fills every field before handing it to
 * BaseDeDatos.nuevoUsuario, while the tests also pass a fresh instance with every field null.
 */
package beans;

public class Usuario {

	/**
	 * Numeric answers are boxed Integer, so an unset one stays null instead of becoming 0.
	 */
	private Integer age;
	private String city;
	private String country;
	private String job;
	private String opinion;
	private Integer people;
	private String sex;
	private String status;
	private String typedishwasher;
	private Integer useweek;

	public Integer getAge() {
		return age;
	}
	public void setAge(Integer age) {
		this.age = age;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getJob() {
		return job;
	}
	public void setJob(String job) {
		this.job = job;
	}
	public String getOpinion() {
		return opinion;
	}
	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}
	public Integer getPeople() {
		return people;
	}
	public void setPeople(Integer people) {
		this.people = people;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTypedishwasher() {
		return typedishwasher;
	}
	public void setTypedishwasher(String typedishwasher) {
		this.typedishwasher = typedishwasher;
	}
	public Integer getUseweek() {
		return useweek;
	}
	public void setUseweek(Integer useweek) {
		this.useweek = useweek;
	}
}
