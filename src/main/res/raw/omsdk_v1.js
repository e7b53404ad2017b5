// Placeholder for the IAB Open Measurement SDK script (omsdk-v1.js), which is not part of this tree.
