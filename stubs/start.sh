#!/usr/bin/env bash
# Starts the program on this machine: the stand-ins it needs from stubs/, then the web
# application in Jetty on http://localhost:8080.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
bash stubs/postgres.sh
bash stubs/smtp.sh > target/smtp.log 2>&1 &
trap 'kill %1' EXIT
mvn -B jetty:run
