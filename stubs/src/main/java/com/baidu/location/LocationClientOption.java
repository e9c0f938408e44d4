// Stand-in for the Baidu Location SDK (com.baidu.location), not served by any registry: the options the code sets.
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan;
    private boolean needAddress;

    public void setOpenGps(boolean openGps) {
    }

    /** "all" asks for the address, like setIsNeedAddress(true). */
    public void setAddrType(String addrType) {
        needAddress = "all".equals(addrType);
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /**
     * Ignored; the SDK returns fixes in this type.
     */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; below 1000 there is one fix per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void disableCache(boolean disable) {
    }
}
