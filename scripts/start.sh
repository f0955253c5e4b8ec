#!/usr/bin/env bash
# The start command: sets the host settings, then runs the app under Robolectric (its Android host
# here) from the manifest's launcher against the stub server, printing each screen reached.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/host-settings.sh
status=0
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false > target/start.log 2>&1 || status=$?
grep -E '^(SCREEN|START PICTURE)|ERROR|FAIL' target/start.log
exit $status
