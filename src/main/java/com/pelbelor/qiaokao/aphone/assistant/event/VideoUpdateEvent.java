package com.pelbelor.qiaokao.aphone.assistant.event;

/**
 * 视频已更新
 */
public class VideoUpdateEvent {
}
