// Stand-in for the driving-licence scan SDK's result (com.pelrofen.dlcardscansdk), not served by any registry: plain data; no caller reads a field of it (DrivingLicenceFactory only passes it on), and no scan ever produces one.
package com.pelrofen.dlcardscansdk;

import java.io.Serializable;

public class ResultData implements Serializable {
}
