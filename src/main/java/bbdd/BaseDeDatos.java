/*
 * Stores MySQL login settings, opens one connection to a database on localhost and writes survey
 * data: a user row first, then that user's program-usage rows. Callers must call conectar before
 * either insert method, pass the id returned by nuevoUsuario as the user argument of
 * nuevoDatosPrograma, and call desconectar when done. All queries share the single conexion field.
 * SQL errors are printed and swallowed rather than thrown.
 */
package bbdd;

import beans.DatosProgramaLavado;
import beans.Usuario;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class BaseDeDatos {

	private String user;
	private String passwd;
	private String database;
	/**
	 * Shared by every query; stays null until a conectar call succeeds.
	 */
	private Connection conexion;

	
	
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public Connection getConexion() {
		return conexion;
	}

	public void setConexion(Connection conexion) {
		this.conexion = conexion;
	}

	public BaseDeDatos() {
		
	}
	
	/**
	 * Only stores the settings; no connection is opened until conectar runs.
	 */
	public BaseDeDatos(String user, String passwd, String database) {
		super();
		this.user = user;
		this.passwd = passwd;
		this.database = database;
	}

	/**
	 * Builds a new data source from the current fields on each call; if connecting fails, the
	 * trace is printed and conexion keeps its previous value.
	 */
	public void conectar() {
		
		MysqlDataSource dataSource = new MysqlDataSource();
		dataSource.setUser(this.user);
		dataSource.setPassword(this.passwd);
		dataSource.setDatabaseName(this.database);
		dataSource.setServerName("localhost");
		try {
			this.conexion = dataSource.getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void desconectar() {
		try {
			this.conexion.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the generated id of the inserted row, or 0 if a SQLException occurs before the id is
	 * read; the time column gets the server's current date.
	 */
	public int nuevoUsuario(Usuario user) {
		
		int iduser = 0;
		
		try {
			
			String sql = "INSERT INTO user (age,city,country,job,opinion,people,sex,status,typedishwasher,useweek,time)"
					+ " VALUES (?,?,?,?,?,?,?,?,?,?,CURDATE());";

			PreparedStatement psExecute = this.conexion.prepareStatement(sql);
			psExecute.setObject(1, user.getAge());
			psExecute.setString(2, String.valueOf(user.getCity()));
			psExecute.setString(3, String.valueOf(user.getCountry()));
			psExecute.setString(4, String.valueOf(user.getJob()));
			psExecute.setString(5, String.valueOf(user.getOpinion()));
			psExecute.setObject(6, user.getPeople());
			psExecute.setString(7, String.valueOf(user.getSex()));
			psExecute.setString(8, String.valueOf(user.getStatus()));
			psExecute.setString(9, String.valueOf(user.getTypedishwasher()));
			psExecute.setObject(10, user.getUseweek());
			psExecute.executeUpdate();
			psExecute.close();
			
			// The id of the user just inserted is the last one generated on this connection
			String sql2 = "SELECT LAST_INSERT_ID();";
			
			PreparedStatement psExecute2 = this.conexion.prepareStatement(sql2);
			ResultSet rs2 = psExecute2.executeQuery();
			
			// The query yields a single row, so the loop reads the id once.
			while (rs2.next()) {
				iduser = rs2.getInt("LAST_INSERT_ID()");
			}
			

		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return iduser;
	}
	

	/**
	 * Writes one programdata row per entry, linked to the given user id; for entries with use
	 * counts 2, 0 and 5, only two rows are inserted. Because the try wraps the whole loop, the
	 * first SQLException stops all remaining inserts.
	 */
	public void nuevoDatosPrograma(ArrayList<DatosProgramaLavado> datos, int user) {
		
		try {
			
			for (DatosProgramaLavado aux : datos) {
				
				if ((aux.getUse() != 0)) {
					String sql = "INSERT INTO programdata (id_user,f_load,program,soil,type,f_use) "
							+ "VALUES (?,?,?,?,?,?);";

					PreparedStatement psExecute = this.conexion.prepareStatement(sql);
					psExecute.setInt(1, user);
					// Enums are stored by constant name, not label: Load.HALF_LOAD is written as
					// "HALF_LOAD", not "Half load".
					psExecute.setString(2, String.valueOf(aux.getLoad()));
					psExecute.setString(3, String.valueOf(aux.getProgram()));
					psExecute.setString(4, String.valueOf(aux.getSoil()));
					psExecute.setString(5, String.valueOf(aux.getType()));
					psExecute.setInt(6, aux.getUse());
					psExecute.executeUpdate();
					psExecute.close();
					}

			}
		

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
}
