// Stand-in for Firebase Messaging's GmsRpc (compiled name kc.v_2; not served here).
package kc;

public class v_2 {
}
