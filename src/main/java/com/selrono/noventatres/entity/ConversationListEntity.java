/*
 * Holds one conversation list row: the other user's id, name and face string, the last message
 * text, a record id and a time.
 */
package com.selrono.noventatres.entity;

public class ConversationListEntity {

	private long toUserId;
	private String faceStr;
	private String toUserName;
	private String lastMessage;
	private long id;
	private long time;

	/**
	 * This is the only constructor and it takes all six fields. toUserId, id and time are all
	 * long, so a swapped argument still compiles, and callers must follow this exact order.
	 */
	public ConversationListEntity(long toUserId,String faceStr,String toUserName,String lastMessage,long id,long time){
		this.toUserId =toUserId;
		this.faceStr=faceStr;
		this.toUserName=toUserName;
		this.lastMessage=lastMessage;
		this.id=id;
		this.time =time;
	}

	public long getToUserId() {
		return toUserId;
	}

	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}

	public String getFaceStr() {
		return faceStr;
	}

	public void setFaceStr(String faceStr) {
		this.faceStr = faceStr;
	}

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public String getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
