/*
 * Html tag handler that attaches a TaskClickSpan to the text inside each taskclick tag. The
 * opening call records the start offset and reads the id and args attributes, and the closing call
 * spans from that start to the current end. Start, id and args are single fields shared between
 * the two calls, so taskclick tags are not expected to nest.
 */
package com.belleria.war2victory.text;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;

import java.lang.reflect.Field;

import org.xml.sax.XMLReader;

public final class TaskTagHandler implements Html.TagHandler
{
	private int spanStart = 0;
	private int spanEnd = 0;
	
	private String taskId = null;
	private String taskArgs = null;
	
	@Override
	public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader)
	{
		if (tag.toLowerCase().equals("taskclick"))
		{
			if (opening)
			{
				spanStart = output.length();
				
				
				try
				{
					taskId = null;
					taskArgs = null;
					
					// 通过反射读取标签的 id 和 args 属性
					Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");  
					elementField.setAccessible(true);  
					Object element = elementField.get(xmlReader);  
					Field attsField = element.getClass().getDeclaredField("theAtts");  
					attsField.setAccessible(true);  
					Object attribute = attsField.get(element);  
					Field dataField = attribute.getClass().getDeclaredField("data");  
					dataField.setAccessible(true);  
					String[] data = (String[])dataField.get(attribute); 
					
					Field lengthField = attribute.getClass().getDeclaredField("length");  
					lengthField.setAccessible(true);  
					int len = (Integer)lengthField.get(attribute);  
					
					for (int i = 0; i < len; i++) 
					{
						// Each attribute takes five slots in data, with its name at offset 1 and
						// its value at offset 4; for example, the second attribute's name is
						// data[6].
						if ("id".equals(data[i * 5 + 1]))
						{
							taskId = data[i * 5 + 4];
						}
						else if ("args".equals(data[i * 5 + 1]))
						{
							taskArgs = data[i * 5 + 4];
						}
					}
				}
				catch (NoSuchFieldException e)
				{
					e.printStackTrace();
				}
				catch (IllegalAccessException e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				spanEnd = output.length();
				
				if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(taskArgs))
				{
					output.setSpan(new TaskClickSpan(taskId, taskArgs), spanStart, spanEnd, 0);
				}
			}
		}
	}
}
