/*
 * Declares an empty class with no fields or methods.
 */
package com.evvovo.sleepsounds.ProjectUtils;

public class MediaplayerClass {
}
