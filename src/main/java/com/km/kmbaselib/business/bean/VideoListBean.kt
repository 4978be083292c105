/*
 * Holds one video record as fifteen mutable, non-null String properties; as a data class,
 * equality, hashing and copy use all of them.
 */
package com.km.kmbaselib.business.bean

/**
 * Length and focus date are kept as text, so callers parse them.
 */
data class VideoListBean(
        public var video_album_id: String,
        public var video_key_frame_url3: String,
        public var video_key_frame_url2: String,
        public var video_title: String,
        public var video_desc: String,
        public var video_origialvideo_id: String,
        public var video_primary_page_id: String,
        public var video_key_frame_url: String,
        public var video_tag: String,
        public var video_focus_date: String,
        public var video_brief: String,
        public var video_url: String,
        public var video_length: String,
        public var video_content: String,
        public var video_id: String
)
