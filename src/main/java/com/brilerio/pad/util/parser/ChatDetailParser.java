/*
 * Converts a SAX event stream into one JSON object held in the inherited rootJson. That object has
 * a "list" array with one entry per Music element and a "video" object filled from fields that
 * follow an Audio start tag. startDocument must run first, because it creates the containers that
 * the other callbacks write into. startElement records the current element name and clears the
 * text buffer. characters rewrites the mapped key with the whole buffered text on each call, and
 * endElement appends a finished Music entry to the list.
 */
package com.brilerio.pad.util.parser;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ChatDetailParser extends XmlHandler {
    private static final String TAG = "ChatDetailParser";

    /**
     * Music entry being filled. It is non-null only between a Music start and its end, so text
     * outside a Music element never reaches the list.
     */
    private JSONObject item = null;
    private String startString = "Music";
    
    /**
     * Holds the last Music or Audio start seen. End tags do not reset it, so it keeps choosing the
     * target object until the other of the two tags opens.
     */
    private String parentTag;
    private String tempString;
    
    private JSONArray datas;
    
    private JSONObject videoJson=null;
    /**
     * Text of the current element. It is cleared at each start tag and read whole on every
     * characters call, so text delivered in several chunks is stored in full by the last call.
     */
    private StringBuffer buffer = new StringBuffer(); 
	
    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
    	datas = new JSONArray();
    	videoJson = new JSONObject();
    	try
    	{
    		// Both containers are attached before any data arrives, so later writes to datas and
    		// videoJson show up inside rootJson without another put.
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
        if (localName.equals("Music"))
        {
        	parentTag = localName;
        	item = new JSONObject();
        } else if (localName.equals("Audio")) {
        	parentTag = localName;
        } 	
        tempString = localName;
        buffer.setLength(0); 
    }
    
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
    	if (startString.equals(localName)) {
    		// Nulling item after the append means text between two Music elements finds no entry
    		// to write into.
    		if(item!=null){
    			datas.put(item);
		     	LogUtil.v(TAG, item.toString()); 
		     	item = null;
    		}
        }
     	// No branch in characters matches a null name. Clearing the name here keeps whitespace
     	// between a closing tag and the next opening tag from overwriting the field just read.
     	tempString = null;
    }    
 
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException { 
        buffer.append(ch, start, length);
        
        // Under Audio, Id becomes "id", AlbumnImageURL becomes "image_url" and ShareURL keeps its
        // name. A repeated element replaces the earlier value.
        if ("Audio".equals(parentTag)){
        	String data = buffer.toString();
        	if ("Id".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("id", data);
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
        	}else if ("AlbumnImageURL".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("image_url", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("ShareURL".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("ShareURL", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Name".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("name", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Guests".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("guests", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}

        	
        }
        // Inside a Music entry, ShareURL text is stored under "DetailURL" rather than its own
        // name.
        if ("Music".equals(parentTag) && item != null) {
        	String data = buffer.toString();
			if ("Title".equals(tempString)) {
				try
	        		{
					item.put("title", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			} else if ("Pid".equals(tempString)) {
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
			// Logs the list size on every text chunk read inside a Music section.
			LogUtil.v(TAG, datas.length() + "");
        }
    }
    }
