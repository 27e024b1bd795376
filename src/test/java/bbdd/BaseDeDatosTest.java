/*
 * Integration tests of BaseDeDatos against a live local database named test, logging in as root.
 * Before each test a fresh connection runs every statement of the classpath resource schema.sql,
 * and after each test it is closed. The tests cover opening and closing, a failed login, the
 * stored user row, the returned id when another client inserts meanwhile, and the skipping of
 * programme entries whose use is 0.
 */
package bbdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import beans.DatosProgramaLavado;
import beans.Load;
import beans.Program;
import beans.Soil;
import beans.TypeLoad;
import beans.Usuario;
import ejemplo.Ejemplo;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaseDeDatosTest {

	private BaseDeDatos bd;

	@Before
	public void conectarYCargarEsquema() throws Exception {
		bd = new BaseDeDatos("root", "", "test");
		bd.conectar();
		InputStream in = getClass().getResourceAsStream("/schema.sql");
		// The \A delimiter makes next() return the whole stream as one token.
		String schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		Statement st = bd.getConexion().createStatement();
		// Splitting on every semicolon assumes none occurs inside a statement; blank pieces, such
		// as the one after the final semicolon, are skipped below.
		for (String sql : schema.split(";")) {
			if (!sql.trim().isEmpty()) {
				st.execute(sql);
			}
		}
		st.close();
	}

	@After
	public void desconectar() {
		bd.desconectar();
	}

	@Test
	public void conectarAbreYDesconectarCierra() throws Exception {
		assertFalse(bd.getConexion().isClosed());
		bd.desconectar();
		assertTrue(bd.getConexion().isClosed());
	}

	@Test
	public void conectarConClaveErroneaDejaConexionNula() {
		BaseDeDatos mala = new BaseDeDatos("root", "clave-erronea", "test");
		mala.conectar();
		assertNull(mala.getConexion());
	}

	@Test
	public void nuevoUsuarioGuardaLaFilaYDevuelveSuId() throws Exception {
		Usuario user = new Usuario();
		user.setAge(41);
		// A city unique per run lets the lookup below match only this row.
		user.setCity("City-" + System.nanoTime());
		user.setCountry("Spain");
		user.setJob("Nurse");
		user.setOpinion("Fine");
		user.setPeople(2);
		user.setSex("Male");
		user.setStatus("Single");
		user.setTypedishwasher("Free-standing");
		user.setUseweek(7);
		int id = bd.nuevoUsuario(user);

		PreparedStatement ps = bd.getConexion().prepareStatement("SELECT id, age, country, job, opinion, people, sex,"
				+ " status, typedishwasher, useweek, time = CURDATE() FROM user WHERE city = ?;");
		ps.setString(1, user.getCity());
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals(id + " 41 Spain Nurse Fine 2 Male Single Free-standing 7 1", fila(rs));
		assertFalse(rs.next());
		ps.close();
	}

	@Test
	public void nuevoUsuarioDevuelveSuIdAunqueOtroClienteRegistreEntretanto() throws Exception {
		final BaseDeDatos otro = new BaseDeDatos("root", "", "test");
		otro.conectar();
		final Connection real = bd.getConexion();
		// Lambda captures must be effectively final, so index 0 counts prepareStatement calls and
		// index 1 keeps the other client's id.
		final int[] llamadasYOtroId = { 0, 0 };
		// The other client registers between the INSERT and the reading of the new id
		bd.setConexion((Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, metodo, args) -> {
					if (metodo.getName().equals("prepareStatement") && ++llamadasYOtroId[0] == 2) {
						llamadasYOtroId[1] = otro.nuevoUsuario(new Usuario());
					}
					return metodo.invoke(real, args);
				}));
		int id = bd.nuevoUsuario(new Usuario());
		otro.desconectar();
		// With sequential ids, if the other client got 8 this one must have got 7; returning the
		// newest id would give 8 and fail.
		assertEquals(llamadasYOtroId[1] - 1, id);
	}

	@Test
	public void nuevoDatosProgramaGuardaSoloLosUsados() throws Exception {
		int id = bd.nuevoUsuario(new Usuario());
		ArrayList<DatosProgramaLavado> datos = new ArrayList<DatosProgramaLavado>();
		datos.add(Ejemplo.dato(Program.ECO, TypeLoad.MIXED, Soil.MIXED_SOIL, Load.FULL_LOAD, 3));
		datos.add(Ejemplo.dato(Program.HYGIENE, TypeLoad.DELICATE_CROCKERY, Soil.LIGHT_SOIL, Load.HALF_LOAD, 0));
		datos.add(Ejemplo.dato(Program.PREWASHING, TypeLoad.POTS_AND_PANS, Soil.HEAVY_SOIL, Load.HALF_LOAD, 2));
		bd.nuevoDatosPrograma(datos, id);

		PreparedStatement ps = bd.getConexion().prepareStatement(
				"SELECT f_load, program, soil, type, f_use FROM programdata WHERE id_user = ? ORDER BY f_use DESC;");
		ps.setInt(1, id);
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals("FULL_LOAD ECO MIXED_SOIL MIXED 3", fila(rs));
		assertTrue(rs.next());
		assertEquals("HALF_LOAD PREWASHING HEAVY_SOIL POTS_AND_PANS 2", fila(rs));
		assertFalse(rs.next());
		ps.close();
	}

	/**
	 * Joins each column's string value with single spaces, trimming the last one; a SQL NULL shows
	 * as null.
	 */
	private static String fila(ResultSet rs) throws Exception {
		String fila = "";
		for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
			fila += rs.getString(i) + " ";
		}
		return fila.trim();
	}
}
