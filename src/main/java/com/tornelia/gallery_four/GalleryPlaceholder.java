/*
 * Declares GalleryPlaceholder as an empty public class with no members of its own.
 */
package com.tornelia.gallery_four;

public class GalleryPlaceholder {
}
