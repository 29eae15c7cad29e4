// Stand-in for the consent SDK's pair of form load listeners: plain, no network.
package a4;

import p5.f_2;
import p5.g_2;

public class k_2 {
    public final g_2 a;
    public final f_2 b;

    public k_2(g_2 success, f_2 failure) {
        this.a = success;
        this.b = failure;
    }
}
