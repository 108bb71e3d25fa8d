/*
 * Converts a JSON result to its string form and passes it to one of two native functions: one for
 * purchase results and one for user events such as exit.
 */
package com.elberen.sdkPlugin;

import org.json.JSONObject;

public class mmCWrapper {

    public static void UserCallback(JSONObject param)
    {
        userCCallback( param.toString() );
    }


    public static void IapCallback(JSONObject param)
    {

        iapCCallback( param.toString() );
    }

    private static native  void iapCCallback(String param);
    private static native  void userCCallback(String param);

}
