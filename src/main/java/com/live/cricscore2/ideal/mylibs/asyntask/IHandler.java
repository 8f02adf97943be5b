package com.live.cricscore2.ideal.mylibs.asyntask;

/**
 * Work that handlerDoWork sends to an activity's handler as the message object.
 */
public interface IHandler {
}
