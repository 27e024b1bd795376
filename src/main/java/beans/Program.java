/*
 * Washing programs without labels, so they are stored by constant name.
 */
package beans;

public enum Program {
	ECO,
	INTENSIVE,
	QUICK,
	GLASS_CARE,
	HYGIENE,
	PREWASHING
}
