#!/usr/bin/env bash
# Starts the program on this machine: the stand-ins it needs from stubs/, then the web
# application in Jetty on http://localhost:8080.
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/postgres.sh
exec mvn -B jetty:run
