package com.live.cricscore2.ideal.mylibs.asyntask;

/**
 * The activities' background loader; they only create it.
 */
public class AsyncTaskLoader {
}
