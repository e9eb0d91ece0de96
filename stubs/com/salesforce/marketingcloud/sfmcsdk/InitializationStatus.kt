// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:sfmcsdk), which
// Maven Central does not serve.
package com.salesforce.marketingcloud.sfmcsdk

/** status: 0 success, -1 failure. */
class InitializationStatus(val status: Int)
