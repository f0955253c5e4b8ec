#!/usr/bin/env bash
# The test command: installs what the build needs on a fresh Debian machine, then builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
   || ! command -v unzip >/dev/null || ! command -v ping >/dev/null; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res unzip iputils-ping >/dev/null
fi
bash scripts/host-settings.sh
mvn -B test "$@"
