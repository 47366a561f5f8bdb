/*
 * Holds the server base address and the endpoint paths that callers append to Baseurl; login and
 * password change share one path.
 */
package org.zalsaria.measure;

public class ServiceUrls {

    public static String Baseurl="http://api.example";

    public static String LoginUrl ="/api/auth";
   public static String SyncUrl ="/api/sync";
   public static String ChangePasswordUrl ="/api/auth";
   public static String ProfileUrl ="/api/auth";
    public static String ImageUrl ="/upload/user";


}
