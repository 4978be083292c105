/*
 * Builds rootJson with a "list" array holding one object per Feature element, plus a "video"
 * object filled from the fields that follow a Video or Mains start tag. startDocument creates and
 * attaches both containers before anything else. startElement records the current section and
 * element name and clears the text buffer. characters rewrites the mapped key with all buffered
 * text of the element, and endElement appends each finished Feature object to the list.
 */
package com.brilerio.pad.util.parser;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NcpaDetailParser extends XmlHandler {
    private static final String TAG = "NcpaDetailParser";

    /**
     * Feature entry being filled. It is null outside a Feature element, which keeps text between
     * Features out of the list.
     */
    private JSONObject item = null;
    private String startString = "Feature";
    
    /**
     * Last Feature, Video or Mains start seen. End tags do not clear it, so it keeps selecting the
     * target until another of these tags opens.
     */
    private String parentTag;
    private String tempString;
    
    private JSONArray datas;
    
    private JSONObject videoJson=null;
    /**
     * Cleared at each start tag and read whole on each text call, so a chunked value is stored in
     * full.
     */
    private StringBuffer buffer = new StringBuffer(); 
	
    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
    	datas = new JSONArray();
    	videoJson = new JSONObject();
    	try
    	{
    		rootJson.put("list", datas);
    		rootJson.put("video", videoJson);
    	}catch(JSONException e)
    	{
    		e.printStackTrace();
    	}
        LogUtil.v(TAG, "初始化JSONArray");
    }
    
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (localName.equals("Feature"))
        {
        	parentTag = localName;
        	item = new JSONObject();
        } else if (localName.equals("Video")) {
        	parentTag = localName;
        } else if (localName.equals("Mains")) {
        	parentTag = localName;
        } 
        tempString = localName;
        buffer.setLength(0); 
    }
    
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
    	// Nulling item after the append stops later text from reaching an entry that is already in
    	// the list.
    	if (startString.equals(localName)) {
    		if(item!=null){
    			datas.put(item);
		     	LogUtil.v(TAG, item.toString()); 
		     	item = null;
    		}
    	} 
     	// No branch matches a null name, so whitespace after a closing tag cannot overwrite the
     	// field just read.
     	tempString = null;
    }    
 
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException { 
        buffer.append(ch, start, length);
        String data = buffer.toString();
        // Video and Mains share one target object. Id and mainTitle both write "title", so
        // whichever appears later wins. AlbumnImageSourceURL is stored as "image_url".
        if ("Video".equals(parentTag) || "Mains".equals(parentTag)){
        	if ("Id".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("title", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Brief".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("brief", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("AlbumnImageSourceURL".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("image_url", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Pid".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("pid", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}
        	else if ("mainTitle".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("title", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}
        }
        	
        // Only one of the two blocks can match, because parentTag holds a single name.
        if ("Feature".equals(parentTag) && item != null) {
			if ("Title".equals(tempString)) {
				try
	        		{
					item.put("title", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			} else if ("ImageURL".equals(tempString)) {
				try
	        		{
					item.put("image_url", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
				
			}else if ("Time".equals(tempString)) {
				try
	        		{
					item.put("timestamp", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			
			}else if ("Pid".equals(tempString)) {
				try
	        		{
					item.put("pid", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}

			
			}else if ("ShareURL".equals(tempString)) {
				try
	        		{
					item.put("DetailURL", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			
			}
        }
    }
}
