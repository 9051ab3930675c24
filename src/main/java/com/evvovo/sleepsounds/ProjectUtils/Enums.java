/*
 * Nests a RequestCode enum holding three constants.
 */
package com.evvovo.sleepsounds.ProjectUtils;

public class Enums {
    public enum RequestCode {
        MoreAppsReq,WallpaperTypes,Headers
    }
}
