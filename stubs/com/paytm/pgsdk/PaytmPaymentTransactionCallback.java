// Stand-in for the Paytm All-in-One SDK's transaction callback (the registry does not serve the
// SDK): the answers that the app handles.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void clientAuthenticationFailed(String message);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle bundle);
}
