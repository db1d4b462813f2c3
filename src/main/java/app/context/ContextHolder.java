/*
 * A ContextBase whose constructor calls getApplicationContext on its argument and stores nothing.
 */
package app.context;

import android.content.Context;

public class ContextHolder implements ContextBase {

    public ContextHolder(Context context) {
        context.getApplicationContext();
    }

}
