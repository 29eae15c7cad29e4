// Stand-in for the mobile ads SDK's task handle: plain, no network.
package s3;

public class TaskHandle {
}
