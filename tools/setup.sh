#!/usr/bin/env bash
# One-time machine setup: Debian's aapt (v1) and the framework-res.apk it links against.
# Everything else (Robolectric, AndroidX AARs, Kotlin) comes from Maven Central during `mvn -B test`.
set -euo pipefail
SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO="sudo"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends aapt android-framework-res unzip
fi
aapt v >/dev/null
