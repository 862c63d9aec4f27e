// Stand-in for the old WeChat SDK (libammsdk): the handler a pay-result activity implements.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
}
