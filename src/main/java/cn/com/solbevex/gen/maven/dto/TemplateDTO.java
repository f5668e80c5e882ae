/*
 * Holds the template resource path for each kind of generated file, starting from the defaults
 * below and overridden by the setters when configuration supplies a value.
 */
package cn.com.solbevex.gen.maven.dto;

public class TemplateDTO
{
	/**
	 * Used when setEntity is never called; the other paths below follow the same rule.
	 */
	private String entity = "/templates/entity.java.vm";

	private String service = "/templates/service.java.vm";

	private String serviceImpl = "/templates/serviceImpl.java.vm";

	private String mapper = "/templates/mapper.java.vm";

	private String xml = "/templates/mapper.xml.vm";

	private String controller = "/templates/controller.java.vm";
	
	/**
	 * Turns the strings false or null, in any letter case, into a real null so configuration can
	 * clear a path; for example FALSE gives null, while an empty string or any other text is
	 * returned unchanged.
	 */
	private String cleanStr(String source) {
		if ("false".equalsIgnoreCase(source) || "null".equalsIgnoreCase(source)) {
			source = null;
		}
		return source;
	}

	public String getEntity()
	{
		return entity;
	}

	public void setEntity(String entity)
	{
		this.entity = cleanStr(entity);
	}

	public String getService()
	{
		return service;
	}

	public void setService(String service)
	{
		this.service = cleanStr(service);
	}

	public String getServiceImpl()
	{
		return serviceImpl;
	}

	public void setServiceImpl(String serviceImpl)
	{
		this.serviceImpl = cleanStr(serviceImpl);
	}

	public String getMapper()
	{
		return mapper;
	}

	public void setMapper(String mapper)
	{
		this.mapper = cleanStr(mapper);
	}

	public String getXml()
	{
		return xml;
	}

	public void setXml(String xml)
	{
		this.xml = cleanStr(xml);
	}

	public String getController()
	{
		return controller;
	}

	public void setController(String controller)
	{
		this.controller = cleanStr(controller);
	}
	
}
