/*
 * Holds mutable process-wide static values: width and height, folder name and path strings, a URI
 * key, and a pattern path prefix.
 */
package com.live.cricscore2.Utility;

public class Utilities {
    public static int width;
    public static int height;

    public static String FOLDER_NAME = "Collage_Photo";
    /**
     * The leading slash lets it be appended directly to a directory path string, as
     * creatFolderLoadData does with its argument.
     */
    public static String PATH_FOLDER = "/Collage_Photo/";
    public static String URI_BURFER = "uri_main";
    public static boolean hasText;
    public static String PATTERN = "pattern/";

}
