// Stand-in for AppLovin MAX (MaxError): the error a failed load reports.
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
}
