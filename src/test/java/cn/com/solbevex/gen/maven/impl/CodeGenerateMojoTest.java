/*
 * Tests the code-generation goal against a SQLite database by writing the mojo's configuration
 * fields directly and then calling execute. The generate helper builds a fresh database from the
 * example schema when no URL is given, fills the five fields with data source, naming strategy,
 * package, template and output settings, and returns the generated com/example directory. The
 * tests check which generated files appear, how templates switch kinds off or replace them, and
 * that an unopenable database fails the goal.
 */
package cn.com.solbevex.gen.maven.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.solbevex.gen.maven.AbstractGenerateMojo;
import cn.com.solbevex.gen.maven.dto.TemplateDTO;

import com.baomidou.mybatisplus.generator.config.DataSourceConfig;
import com.baomidou.mybatisplus.generator.config.GlobalConfig;
import com.baomidou.mybatisplus.generator.config.PackageConfig;
import com.baomidou.mybatisplus.generator.config.StrategyConfig;
import com.baomidou.mybatisplus.generator.config.rules.NamingStrategy;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.maven.plugin.MojoExecutionException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs goal code on SQLite, the mojo's fields set as Maven sets them from a configuration.
 */
public class CodeGenerateMojoTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Runs the goal on the url, or on a database made from example/schema.sql for null.
	 */
	private File generate(String url, TemplateDTO template) throws Exception
	{
		if (url == null)
		{
			// Each test gets its own database file inside the temporary folder, so tests share no
			// state.
			url = "jdbc:sqlite:" + folder.getRoot() + "/demo.db";
			try (Connection connection = DriverManager.getConnection(url))
			{
				// executeUpdate runs one statement at a time, hence the split; String.split drops
				// trailing empty pieces, so "a;\n b;\n" gives just "a" and "b".
				for (String sql : read(new File("example/schema.sql")).split(";\\s*"))
				{
					connection.createStatement().executeUpdate(sql);
				}
			}
		}
		// newFolder throws if "out" already exists, so generate may run only once per test.
		File out = folder.newFolder("out");
		Object[][] configuration = {
			{ "dataSource", new DataSourceConfig().setUrl(url).setDriverName("org.sqlite.JDBC") },
			{ "strategy", new StrategyConfig().setNaming(NamingStrategy.underline_to_camel).setTablePrefix("t_") },
			{ "packageInfo", new PackageConfig().setParent("com.example") },
			{ "template", template },
			{ "globalConfig", new GlobalConfig().setOutputDir(out.getPath()).setOpen(false) } };
		CodeGenerateMojo mojo = new CodeGenerateMojo();
		for (Object[] element : configuration)
		{
			// The fields are declared on AbstractGenerateMojo, not the subclass, so they must be
			// looked up there; setAccessible lets the write through whatever their access
			// modifier.
			Field field = AbstractGenerateMojo.class.getDeclaredField((String) element[0]);
			field.setAccessible(true);
			field.set(mojo, element[1]);
		}
		mojo.execute();
		return new File(out, "com/example");
	}

	private String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void writesSixKindsForEachTable() throws Exception
	{
		File out = generate(null, null);
		for (String entity : new String[] { "User", "OrderItem" })
		{
			for (String path : new String[] { "entity/%s.java", "mapper/%sMapper.java", "mapper/xml/%sMapper.xml",
				"service/I%sService.java", "service/impl/%sServiceImpl.java", "controller/%sController.java" })
			{
				assertTrue(path, new File(out, String.format(path, entity)).isFile());
			}
		}
		assertTrue(read(new File(out, "entity/User.java")).contains("private String userName;"));
	}

	@Test
	public void templateClearsKindsAndChangesPaths() throws Exception
	{
		TemplateDTO template = new TemplateDTO();
		// These spellings are expected to switch off the controller and XML kinds, as the
		// assertions below check.
		template.setController("False");
		template.setXml("NULL");
		template.setEntity("/templates/entity.kt.vm");
		File out = generate(null, template);
		assertFalse(new File(out, "controller").exists());
		assertFalse(new File(out, "mapper/xml").exists());
		assertTrue(new File(out, "service/impl/UserServiceImpl.java").isFile());
		// A Kotlin template still writes to the .java path, so only the content shows the swap.
		assertTrue(read(new File(out, "entity/User.java")).contains("class User : Serializable"));
	}

	@Test(expected = MojoExecutionException.class)
	public void databaseThatCannotBeOpenedFailsTheGoal() throws Exception
	{
		// The missing parent directory keeps SQLite from creating the file, and the failure must
		// surface as MojoExecutionException.
		generate("jdbc:sqlite:" + folder.getRoot() + "/missing/demo.db", null);
	}
}
