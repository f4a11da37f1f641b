// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble.scan.BleScanRuleConfig), obfuscated as c.g.a.d.h_2,
// with its Builder as h_2.a_2: only the scan timeout.
package c.g.a.d;

public class h_2 {
    // ms; FastBle's default is 10 s
    public long scanTimeOut = 10000;

    public static class a_2 {
        public long scanTimeOut = 10000;

        // setScanTimeOut
        public a_2 a(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        // build
        public h_2 a() {
            h_2 rule = new h_2();
            rule.scanTimeOut = scanTimeOut;
            return rule;
        }
    }
}
