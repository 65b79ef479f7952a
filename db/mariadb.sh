#!/usr/bin/env bash
# Starts or stops the project's MariaDB on 127.0.0.1:13306, with its data outside the source tree.
#   db/mariadb.sh start   installs mariadb-server when missing, starts the server, (re)creates the database
#                         "torrelor" with its user and loads db/schema.sql then db/data.sql
#   db/mariadb.sh stop    stops the server
set -euo pipefail
HERE="$(cd "$(dirname "$0")" && pwd)"
PORT="${TORRELOR_DB_PORT:-13306}"
D="${TORRELOR_DB_DIR:-${TMPDIR:-/tmp}/torrelor-mariadb}"
SOCK="$D/run/mysqld.sock"
client() { mariadb --no-defaults -uroot --socket="$SOCK" "$@"; }

case "${1:-}" in
start)
    if ! command -v mariadbd >/dev/null 2>&1; then
        apt-get update -qq
        DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
    fi
    mkdir -p "$D/data" "$D/run"
    if [ ! -d "$D/data/mysql" ]; then
        mariadb-install-db --no-defaults --datadir="$D/data" --user=root --auth-root-authentication-method=normal \
            --skip-test-db --lower-case-table-names=1 >/dev/null
    fi
    if ! mariadb-admin --no-defaults -uroot --socket="$SOCK" ping >/dev/null 2>&1; then
        setsid mariadbd --no-defaults --datadir="$D/data" --user=root --bind-address=127.0.0.1 --port=$PORT \
            --socket="$SOCK" --pid-file="$D/run/mysqld.pid" --log-error="$D/error.log" --skip-name-resolve \
            --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci --lower-case-table-names=1 \
            >/dev/null 2>&1 </dev/null &
        for _ in $(seq 1 300); do
            mariadb-admin --no-defaults -uroot --socket="$SOCK" ping >/dev/null 2>&1 && break
            sleep 0.1
        done
    fi
    client -e "DROP DATABASE IF EXISTS torrelor;
        CREATE DATABASE torrelor CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
        CREATE USER IF NOT EXISTS 'torrelor'@'127.0.0.1' IDENTIFIED BY 'torrelor';
        CREATE USER IF NOT EXISTS 'torrelor'@'localhost' IDENTIFIED BY 'torrelor';
        GRANT ALL PRIVILEGES ON torrelor.* TO 'torrelor'@'127.0.0.1';
        GRANT ALL PRIVILEGES ON torrelor.* TO 'torrelor'@'localhost';"
    client torrelor < "$HERE/schema.sql"
    client torrelor < "$HERE/data.sql"
    echo "MariaDB is up on 127.0.0.1:$PORT (data in $D)"
    ;;
stop)
    mariadb-admin --no-defaults -uroot --socket="$SOCK" shutdown 2>/dev/null || true
    ;;
*)
    echo "usage: $0 start|stop" >&2
    exit 2
    ;;
esac
