package com.live.cricscore2.collage;

/**
 * Per-photo settings slot. The editor keeps one for each photo and moves it along with the photo
 * when photos are swapped or reordered; it holds no setting yet.
 */
public class Parameter {
}
