/*
 * Converts a SAX event stream into the inherited rootJson: a "list" array with one entry per Music
 * element, plus a "video" object filled from the fields that follow an Audio start tag.
 * startDocument creates and attaches both containers, so it has to run before the other callbacks.
 * startElement records the current element name and clears the buffer. characters rewrites the
 * mapped key with all text buffered for that element, and endElement appends the finished Music
 * entry. Each Music title is stored with a running number in front.
 */
package com.brilerio.pad.util.parser;

import android.util.Log;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ClassiclDetailParser extends XmlHandler {
    private static final String TAG = "ClassiclDetailParser";
    private int type=0;
    /**
     * Counter of Music titles seen by this instance. startDocument does not reset it, so when one
     * instance parses several documents the numbering continues from the previous one.
     */
    private int i=0;
    /**
     * Music entry being filled, null outside a Music element.
     */
    private JSONObject item = null;
    private String startString = "Music";
    
    /**
     * Last Music or Audio start seen. End tags leave it as is, so it selects the target object
     * until the other of the two tags opens.
     */
    private String parentTag;
    private String tempString;
    
    private JSONArray datas;
    
    private JSONObject videoJson=null;
    /**
     * Text of the current element, cleared at each start tag. Every characters call reads it
     * whole, so the final call stores the complete value.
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
        if (localName.equals("Music"))
        {
        	Log.e("Music", "Music");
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
    		// Null after the append, so text between Music elements is not written into an old
    		// entry.
    		if(item!=null){
    			datas.put(item);
		     	LogUtil.v(TAG, item.toString()); 
		     	item = null;
    		}
    	} 
     	// With the name cleared, whitespace after a closing tag matches no branch and cannot
     	// overwrite the field just read.
     	tempString = null;
    }    
 
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException { 
        buffer.append(ch, start, length);
        
        // Under Audio, Id is stored as "pid", AlbumnImageURL as "image_url" and VIDEO_ALBUM_URL as
        // "videoalbumurl". Title, Brief and Name become lowercase keys, and the other elements
        // keep their own names.
        if ("Audio".equals(parentTag)){
        	String data = buffer.toString();
        	Log.e(TAG,data);
        	if ("Id".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("pid", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Title".equals(tempString))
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
        	}else if ("AlbumnImageURL".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("image_url", data);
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
        	}else if ("ChangPai".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("ChangPai", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("PublicationTime".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("PublicationTime", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("VIDEO_ALBUM_URL".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("videoalbumurl", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Composer".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("Composer", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("Conductor".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("Conductor", data);
        			Log.v("SINGERCH", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("SingerCh".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("SingerCh", data);
        			Log.v("SINGERCH", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}else if ("SingingGroupsCh".equals(tempString))
        	{
        		try
        		{
        			videoJson.put("SingingGroupsCh", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}
        	
        }
        if ("Music".equals(parentTag) && item != null) {
        	String data = buffer.toString();
			if ("Title".equals(tempString)) {
				try
	        		{
					// The buffer length equals this chunk's length only when the buffer was empty
					// before the append, that is, on the first chunk of the Title text. A title
					// split over several calls therefore bumps the counter once.
					if (buffer.length() == length) {
						i++;
					}
					// For example, a first title "Aria" is stored as "1,Aria". A second title
					// delivered as "Noc" then "turne" raises i to 2 on "Noc", keeps it on "turne",
					// and ends as "2,Nocturne".
					item.put("title", i+","+data);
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
					// Inside a Music entry, ShareURL text goes under "DetailURL".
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
