// Stand-in for the mobile ads SDK's view spec: plain, no network.
package v2;

public class ViewSpec {
}
