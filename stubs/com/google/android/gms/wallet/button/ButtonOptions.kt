// Stand-in for the wallet SDK's pay-button options.
package com.google.android.gms.wallet.button

class ButtonOptions
