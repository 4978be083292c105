/*
 * Builds rootJson with three parts under the public key constants. "focuses" is an array with one
 * object per Focus inside Focuses. "channels" has one object per Channel inside Channels, each
 * with its own id, title and type plus an "items" array of Item objects. "launchimage" is an
 * object holding an image URL. parentTag tracks whether Image, Focuses or Channels opened last,
 * and secondTag tracks whether the current Channel has reached its Items list. startElement and
 * endElement create and attach objects, while characters writes text into whichever object those
 * two tags select.
 */
package com.brilerio.pad.util.parser;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// 主页解析器
public class MainParser extends XmlHandler {
    private static final String TAG = "MainParser";

    /**
     * Current Focus or Channel object. Each new Focus or Channel start replaces it, and it is not
     * cleared after being appended.
     */
    private JSONObject item = null;
    /**
     * Items array of the current Channel. It is created when Items starts and attached to the
     * channel immediately.
     */
    private JSONArray itemArray = null;
    /**
     * Current Item object within a Channel's Items list. It is created at each Item start.
     */
    private JSONObject seconditem = null;
    
    /**
     * Keys of rootJson, made public so callers can read the three parts back.
     */
    public static final String Focuses = "focuses";
    public static final String Channels = "channels";
    public static final String LaunchImage = "launchimage";
    
    private JSONObject imageJson  = null;
    
    private String parentTag;
    private String tempString;
    /**
     * Set to an empty string when a Channel starts and to "Items" when its Items element opens.
     * Only the next Channel start resets it.
     */
    private String secondTag;
    
    private JSONArray focusesDatas;
    private JSONArray channelDatas;
    
    private StringBuffer buffer = new StringBuffer(); 
	
    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
    	
    	focusesDatas = new JSONArray();
    	channelDatas = new JSONArray();
    	imageJson = new JSONObject();
    	try
    	{
    		rootJson.put(Focuses, focusesDatas);
    		rootJson.put(Channels, channelDatas);
    		rootJson.put(LaunchImage, imageJson);
    	}catch(JSONException e)
    	{
    		e.printStackTrace();
    	}
        LogUtil.v(TAG, "初始化JSONArray");
    }
    
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    	// The element-in-section cases are tested before the section tags. A Focus or Channel is
    	// therefore recognised only while its section is the last one opened, and a section tag
    	// such as Channels still switches parentTag while Focuses is active.
    	if ("Focuses".equals(parentTag) && localName.equals("Focus"))
    	{
    		item = new JSONObject();
    		
    	} else if ("Channels".equals(parentTag) && localName.equals("Channel"))
    	{
    		secondTag = "";
    		item = new JSONObject();
    		
    	}else if ("Channels".equals(parentTag) && localName.equals("Item"))
    	{
    		seconditem = new JSONObject();
    		
    	}else if (localName.equals("Image"))
        {
        	parentTag = localName;
        }else if (localName.equals("Focuses"))
        {
        	parentTag = localName;
        }else if (localName.equals("Channels"))
        {
        	parentTag = localName;
        }else if ("Channels".equals(parentTag) && localName.equals("Items"))
        {
        	// Items needs an enclosing Channel start first, because item receives the new array.
        	// Attaching it now means Item objects appended later appear in the channel without
        	// another put.
        	secondTag = localName;
        	itemArray = new JSONArray();
        	try
        	{
        		item.put("items", itemArray);
        	}catch (JSONException e)
        	{
        		e.printStackTrace();
        	}
        }
        tempString = localName;
        buffer.setLength(0); 
    }
    
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Appends the finished object to its section's array. The object stays referenced by item
        // until the next Focus or Channel start replaces it.
        if ("Focuses".equals(parentTag) && "Focus".equals(localName)) {
        	
        	if(item!=null)
        	{
        		focusesDatas.put(item);
            }
        	
         }else if ("Channels".equals(parentTag) && "Channel".equals(localName))
        {	 
        	if(item!=null)
        	{
        		channelDatas.put(item);
            }
        }else if ("Channels".equals(parentTag) && "Item".equals(localName))
        {	 
        	// A null check covers an Item end with no Item start; itemArray must already exist
        	// from an Items start.
        	if(seconditem!=null)
        	{
        		itemArray.put(seconditem);
            }
        } 
        // No branch in characters matches a null name, so whitespace between tags cannot overwrite
        // the field just read.
        tempString = null;
    }    
 
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException { 
        buffer.append(ch, start, length);
        // This is all text buffered since the element opened, so a chunked value is stored in full
        // by the last call.
        String data = buffer.toString();
        // The three sections exclude each other. Within Channels, the Items case is tested before
        // the channel fields, so once secondTag is "Items" a Title goes to the current Item
        // instead of the channel.
        if ("Image".equals(parentTag)){
        	if ("IphoneImgURL".equals(tempString))
        	{
        		try
        		{
        			imageJson.put("image_url", data);
        		}catch(JSONException e)
        		{
        			e.printStackTrace();
        		}
        	}
        	
        	
        }
        else if ("Focuses".equals(parentTag) && item != null) 
        {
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
			}else if ("IsLive".equals(tempString)) {
				try
	        		{
					item.put("IsLive", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("Type".equals(tempString)) {
				try
	        		{
					item.put("type", data);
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
			}else if ("Brief".equals(tempString)) {
				try
	        		{
					item.put("brief", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("VideoType".equals(tempString)) {
				try
	        		{
					item.put("VideoType", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}
        }
        else if ("Channels".equals(parentTag) && "Items".equals(secondTag) && item != null) 
        {
			// This branch writes to seconditem, so it relies on an Item start having occurred
			// inside the Items list.
			if ("Title".equals(tempString)) {
				try
	        		{
					seconditem.put("title", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			} else if ("ImageURL".equals(tempString)) {
				try
	        		{
					seconditem.put("image_url", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("DetailURL".equals(tempString)) {
				try
	        		{
					seconditem.put("DetailURL", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}
         }else if ("Channels".equals(parentTag) && item != null) {
			// Channel-level Id, Title and Type are captured only before the channel's Items
			// element opens.
			if ("Id".equals(tempString)) {
				try
	        		{
					item.put("id", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			} else if ("Title".equals(tempString)) {
				try
	        		{
					item.put("title", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}else if ("Type".equals(tempString)) {
				try
	        		{
					item.put("type", data);
	        		}catch(JSONException e)
	        		{
	        			e.printStackTrace();
	        		}
			}
         }
    }
}
