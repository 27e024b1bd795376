/*
 * Shows the call order against BaseDeDatos: connect, store one respondent, use the returned id to
 * store its programme entries, then disconnect. The id from nuevoUsuario is the only link between
 * the two writes, so the user must be stored first.
 */
package ejemplo;

import beans.DatosProgramaLavado;
import beans.Load;
import beans.Program;
import beans.Soil;
import beans.TypeLoad;
import beans.Usuario;
import bbdd.BaseDeDatos;

import java.util.ArrayList;

// Example of a caller: registers one respondent and records its programme data.
public class Ejemplo {

	public static void main(String[] args) {
		BaseDeDatos bd = new BaseDeDatos("root", "", "test");
		bd.conectar();

		Usuario user = new Usuario();
		user.setAge(34);
		user.setCity("Zaragoza");
		user.setCountry("Spain");
		user.setJob("Teacher");
		user.setOpinion("Good");
		user.setPeople(3);
		user.setSex("Female");
		user.setStatus("Married");
		user.setTypedishwasher("Built-in");
		user.setUseweek(5);
		int id = bd.nuevoUsuario(user);

		ArrayList<DatosProgramaLavado> datos = new ArrayList<DatosProgramaLavado>();
		datos.add(dato(Program.ECO, TypeLoad.CROCKERY_AND_CUTLERY, Soil.NORMAL_SOIL, Load.FULL_LOAD, 4));
		datos.add(dato(Program.QUICK, TypeLoad.GLASSWARE, Soil.LIGHT_SOIL, Load.HALF_LOAD, 1));
		// An entry with a use of 0; the tests show such an entry is not written to programdata.
		datos.add(dato(Program.INTENSIVE, TypeLoad.POTS_AND_PANS, Soil.HEAVY_SOIL, Load.FULL_LOAD, 0));
		bd.nuevoDatosPrograma(datos, id);

		bd.desconectar();
		System.out.println("New user id: " + id);
	}

	/**
	 * Builds one entry from its five values; the tests reuse it to build their input.
	 */
	public static DatosProgramaLavado dato(Program program, TypeLoad type, Soil soil, Load load, int use) {
		DatosProgramaLavado dato = new DatosProgramaLavado();
		dato.setProgram(program);
		dato.setType(type);
		dato.setSoil(soil);
		dato.setLoad(load);
		dato.setUse(use);
		return dato;
	}
}
