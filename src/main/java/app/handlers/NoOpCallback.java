/*
 * Subclass whose three overridden methods all have empty bodies, so calls to them have no effect.
 */
package app.handlers;

import androidx.activity.result.c_2;

public final class NoOpCallback extends c_2 {
    @Override
    public final void b() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void f() {
    }
}
