/*
 * Declares the shared Maven configuration of the generator goals. Maven fills each @Parameter
 * field from the plugin's configuration block, and a subclass's execute reads the fields back
 * through the getters and hands them to the generator.
 */
package cn.com.solbevex.gen.maven;

import cn.com.solbevex.gen.maven.dto.TemplateDTO;

import com.baomidou.mybatisplus.generator.config.DataSourceConfig;
import com.baomidou.mybatisplus.generator.config.GlobalConfig;
import com.baomidou.mybatisplus.generator.config.PackageConfig;
import com.baomidou.mybatisplus.generator.config.StrategyConfig;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.logging.Log;
import org.apache.maven.plugins.annotations.Parameter;

public abstract class AbstractGenerateMojo extends AbstractMojo
{
	@Parameter
	private DataSourceConfig dataSource;
	@Parameter
	private StrategyConfig strategy;
	@Parameter
	private PackageConfig packageInfo;
	@Parameter
	private TemplateDTO template;
	@Parameter
	private GlobalConfig globalConfig;
	
	/**
	 * Fetched once, when the mojo is constructed, and shared with subclasses.
	 */
	protected Log log = getLog();

	public DataSourceConfig getDataSource()
	{
		return dataSource;
	}

	public StrategyConfig getStrategy()
	{
		return strategy;
	}

	public PackageConfig getPackageInfo()
	{
		return packageInfo;
	}

	public TemplateDTO getTemplate()
	{
		return template;
	}
	
	public GlobalConfig getGlobalConfig()
	{
		return globalConfig;
	}
}
