/*
 * Collects one JSON object per Albumn element into the "list" array of rootJson; startDocument
 * creates that array before any element is read. No section tag is tracked. Any Title, Id,
 * SmallImage, DetailURL, Time, Guests or Brief element met while an Albumn is open fills that
 * album's object, at any nesting depth.
 */
package com.brilerio.pad.util.parser;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// 专辑列表解析器
public class NcpaParser extends XmlHandler {
    private static final String TAG = "NcpaParser";

    /**
     * Album being filled. It is non-null only between an Albumn start and its end.
     */
    private JSONObject item = null;
    private String startString = "Albumn";
    private String tempString;
    
    private JSONArray datas;
    private StringBuffer buffer = new StringBuffer(); 
	
    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
    	datas = new JSONArray();
    	try
    	{
    		rootJson.put("list", datas);
    	}catch(JSONException e)
    	{
    		e.printStackTrace();
    	}
        LogUtil.v(TAG, "初始化JSONArray");
    }
    
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (localName.equals("Albumn"))
        {
        	item = new JSONObject();
        } 
        tempString = localName;
        // Clearing here means the buffer only ever holds text of the element just opened.
        buffer.setLength(0); 
    }
    
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
    	// The append and the reset to null together keep text after an album's end tag out of that
    	// album.
    	if (startString.equals(localName)) {
    		if(item!=null){
    			datas.put(item);
		     	LogUtil.v(TAG, item.toString()); 
		     	item = null;
    		}
        } 
     	// No branch matches a null name, so whitespace between tags cannot overwrite the field
     	// just read.
     	tempString = null;
    }    
 
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException { 
        buffer.append(ch, start, length);
        if (item != null) {
        	// This is the whole buffered text, so the last call for an element stores its complete
        	// value.
        	String data = buffer.toString();
			if ("Title".equals(tempString)) {
				try
	        		{
					item.put("title", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			} else if ("Id".equals(tempString)) {
				// Id is stored under "pid", and SmallImage under "image_url".
				try
	        		{
					item.put("pid", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}

			
			}else if ("SmallImage".equals(tempString)) {
				try
	        		{
					item.put("image_url", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			
			}else if ("DetailURL".equals(tempString)) {
				try
	        		{
					item.put("DetailURL", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("Time".equals(tempString)) {
				try
	        		{
					// A fixed label is put in front of the whole buffer on each call. A value
					// arriving as "9" then "0" is therefore stored as the label followed by "90",
					// with the label appearing once.
					item.put("time", "时长:"+data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("Guests".equals(tempString)) {
				try
	        		{
					item.put("guests", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("Brief".equals(tempString)) {
				try
	        		{
					item.put("brief", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}
        }
    }
}
