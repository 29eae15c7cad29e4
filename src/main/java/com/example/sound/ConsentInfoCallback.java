/*
 * Used as the failure listener for the consent-information update in ActivityHome; it declares no
 * members.
 */
package com.example.sound;

import p5.c_2;

public final class ConsentInfoCallback implements c_2 {
}
