// Stand-in for the Baidu location SDK's com.baidu.location.Address (SDK not served): the
// address of a fix.
package com.baidu.location;

public class Address {
    public String street;
}
