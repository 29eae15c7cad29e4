/*
 * The consent form's load-failure listener; its empty body ignores every error.
 */
package com.example.sound;

import p5.f_2;

public final class ConsentFormListener implements f_2 {
    @Override
    public final void a(t3.a_2 error) {
    }
}
