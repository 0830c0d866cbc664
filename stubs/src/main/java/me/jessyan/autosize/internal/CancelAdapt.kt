// Stand-in for AndroidAutoSize's CancelAdapt (not served): marker for screens that opt out of density adaptation.
package me.jessyan.autosize.internal

interface CancelAdapt
