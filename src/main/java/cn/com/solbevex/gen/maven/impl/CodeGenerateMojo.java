/*
 * Implements the code goal: it builds a MyBatis-Plus AutoGenerator from the inherited
 * configuration, runs it, and logs how long the run took.
 */
package cn.com.solbevex.gen.maven.impl;

import cn.com.solbevex.gen.maven.AbstractGenerateMojo;
import cn.com.solbevex.tools.BeanUtils;

import com.baomidou.mybatisplus.generator.AutoGenerator;
import com.baomidou.mybatisplus.generator.config.TemplateConfig;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Mojo;

/**
 * 通过jdbc自动生成代码
 */
@Mojo(name = "code", threadSafe = true)
public class CodeGenerateMojo extends AbstractGenerateMojo
{

	public void execute() throws MojoExecutionException, MojoFailureException
	{
        long startTime = System.currentTimeMillis();   
		log.info("==========================准备生成文件...==========================");
		try
		{
			AutoGenerator gen = new AutoGenerator();
			gen.setGlobalConfig(getGlobalConfig());
			gen.setDataSource(getDataSource());
			gen.setStrategy(getStrategy());
			gen.setPackageInfo(getPackageInfo());
			// The template DTO is converted by BeanUtils.copy rather than passed directly, because
			// setTemplate takes the generator's own TemplateConfig type.
			gen.setTemplate(BeanUtils.copy(getTemplate(), TemplateConfig.class));
			gen.execute();
		}
		catch (Exception e)
		{
			// A failure fails the goal, so completion is not logged.
			log.debug(e);
			// Any exception, checked or not, is rethrown as MojoExecutionException with the same
			// message and the original as cause.
			throw new MojoExecutionException(e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis(); //获取结束时间  
		// Whole seconds by long division: a run of 2500 ms logs 2, and any run under 1000 ms logs
		// 0.
		log.info("==========================耗时:"+(endTime - startTime)/1000+"秒==========================");
		log.info("==========================文件生成完成！！！==========================");
	}

}
