/*
 * Fills the inherited rootJson directly with flat string fields taken from a Live element; no
 * arrays are built. startElement notes that Live has opened and records the current element name.
 * characters rewrites the mapped key with all text buffered for that element. endElement clears
 * the name so that text between tags is not stored. A repeated field replaces the earlier value.
 */
package com.brilerio.pad.util.parser;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// 直播页解析器
public class LiveParser extends XmlHandler {
    private static final String TAG = "LiveParser";

    /**
     * Set when a Live start tag appears and never cleared afterwards, so fields are captured from
     * that point on, including any that follow the Live end tag.
     */
    private String parentTag;
    private String tempString;
    
    /**
     * Cleared at each start tag, so it only holds text of the element just opened.
     */
    private StringBuffer buffer = new StringBuffer(); 
	
    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
        LogUtil.v(TAG, "初始化videoJson");
    }
    
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if(localName.equals("Live")){
        	parentTag = localName;
        }
        tempString = localName;
        buffer.setLength(0); 
    }
    
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
     	// No branch matches a null name, so whitespace between tags cannot overwrite the field
     	// just read.
     	tempString = null;
    }    
 
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException { 
        buffer.append(ch, start, length);
        // This is the whole buffered text, so a value that arrives in chunks is stored in full by
        // the last call.
        String data = buffer.toString();
       
        if("Live".equals(parentTag)){
        // Renamed keys: Time becomes "timestamp", ShareURL "DetailURL", ImageURL "image_url" and
        // PadSteamURL "SteamURL". The other fields become lowercase keys.
        if ("Id".equals(tempString)){
    		try
    		{
    			rootJson.put("id", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}else if ("Title".equals(tempString)){
    		try
    		{
    			rootJson.put("title", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}else if ("Brief".equals(tempString)){
    		try
    		{
    			rootJson.put("brief", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}else if ("Time".equals(tempString)){
    		try
    		{
    			rootJson.put("timestamp", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}else if ("ShareURL".equals(tempString)){
    		try
    		{
    			rootJson.put("DetailURL", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}else if ("ImageURL".equals(tempString)){
    		try
    		{
    			rootJson.put("image_url", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}else if ("PadSteamURL".equals(tempString)){
    		try
    		{
    			rootJson.put("SteamURL", data);
    		}catch(JSONException e)
    		{
    			e.printStackTrace();
    		}
    	}
    }
    }
}
