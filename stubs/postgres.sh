#!/usr/bin/env bash
# Stand-in for the Oracle databases: makes sure PostgreSQL answers on localhost (starting the
# installed server, or installing Debian's), then creates the ars role and the databases of the
# four persistence units, for the program and (with _test) for the tests.
set -euo pipefail
if ! pg_isready -h localhost -q 2>/dev/null; then
	if ! ls /etc/postgresql/*/main >/dev/null 2>&1; then
		apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
	fi
	pg_isready -h localhost -q || pg_ctlcluster --skip-systemctl-redirect "$(ls /etc/postgresql | head -n 1)" main start
	for _ in $(seq 1 30); do pg_isready -h localhost -q && break; sleep 1; done
fi
psql_admin() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -tAq "$@"; }
[ "$(psql_admin -c "select 1 from pg_roles where rolname = 'ars'")" = 1 ] \
	|| psql_admin -c "create role ars login password 'ars'"
for db in ars erepos ewv fpps ars_test erepos_test ewv_test fpps_test; do
	[ "$(psql_admin -c "select 1 from pg_database where datname = '$db'")" = 1 ] \
		|| psql_admin -c "create database $db owner ars"
done
